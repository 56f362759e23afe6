package x6;

/**
 * Stand-in for the billing wrapper's product details (x6.ProductDetails, see BillingManager): a
 * plan of the store's catalogue with its price as the store formats it.
 */
public class ProductDetails {
    private final String productId;
    private final String type;
    private final String formattedPrice;

    public ProductDetails(String productId, String type, String formattedPrice) {
        this.productId = productId;
        this.type = type;
        this.formattedPrice = formattedPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }
}
