// Stand-in for the outside SDK class com.baibei.quotation.base.QuotationFilter; written from its callers.
package com.baibei.quotation.base;

/**
 * A subscriber gets only the pushes whose "type" equals this filter's type.
 */
public class QuotationFilter {
    private final String type;

    public QuotationFilter(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
