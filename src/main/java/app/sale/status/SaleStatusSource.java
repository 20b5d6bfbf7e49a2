package app.sale.status;

/**
 * Implemented by SaleStatus; it declares no members of its own.
 */
public interface SaleStatusSource {
}
