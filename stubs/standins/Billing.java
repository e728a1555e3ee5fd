/*
 * Stand-in for the billing service. It answers unpaid to every purchase.
 */
package standins;

public class Billing {

    static boolean paid = false;

    /** Asks to buy the coin pack; true when it was paid. */
    public static boolean buy(int pack) {
        return paid;
    }
}
