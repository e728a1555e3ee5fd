/*
 * Test-only: sets what the billing stand-in (stubs/standins/Billing.java) answers.
 */
package standins;

public class BillingAnswer {

    public static void setPaid(boolean paid) {
        Billing.paid = paid;
    }
}
