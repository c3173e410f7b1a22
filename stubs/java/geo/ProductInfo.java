// Stand-in for the Google Play Billing wrapper's product details (geo.ProductInfo, not served here): a plain holder; the billing stand-in delivers none.
package geo;

public final class ProductInfo {
    public String productId;
    public String offerToken;
    public String planId;
    public String price;
    public long priceAmountMicros;
    public String priceCurrencyCode;
    public String introductoryPricePeriod;
    public long introductoryPriceAmount;
    public int introductoryPriceCycles;
    public int order;
}
