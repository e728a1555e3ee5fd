/*
 * Stand-in for the billing service. It lists the prices of coin packs 1 to 5 and answers unpaid to
 * every purchase.
 */
package standins;

public class Billing {

    static boolean paid = false;

    // The store's price listing of coin packs 1 to 5.
    private static final String[] PRICES = {"$0.99", "$2.99", "$6.99", "$14.99", "$24.99"};

    /** The listed price of the coin pack. */
    public static String price(int pack) {
        return PRICES[pack - 1];
    }

    /** Asks to buy the coin pack; true when it was paid. */
    public static boolean buy(int pack) {
        return paid;
    }
}
