package app.sale.status;

/**
 * Implemented by SaleStatus.
 */
public interface SaleStatusSource {
    boolean hasSale();
}
