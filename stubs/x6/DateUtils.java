package x6;

/**
 * Stand-in for the billing wrapper's purchase details (x6.DateUtils, see BillingManager), handed to
 * onProductPurchased: the product bought and when.
 */
public class DateUtils {
    public final String productId;
    public final long purchaseTime;

    public DateUtils(String productId, long purchaseTime) {
        this.productId = productId;
        this.purchaseTime = purchaseTime;
    }
}
