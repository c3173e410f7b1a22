// Stand-in for the Google Play Billing wrapper's product details (geo.ProductInfo, not served here): a plain holder; the billing stand-in fills one for each configured product.
package geo;

public final class ProductInfo {
    public String productId;
    public String offerToken;
    public String planId;
    public String price;
}
