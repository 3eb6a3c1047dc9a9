/*
 * Orders ProductList objects ascending by filter read as an int, the same comparison as
 * ProductPriorityComparator; CatalogParser uses it for the category and group product lists.
 */
package com.quaratro;

import java.util.Comparator;

import app.model.ProductList;

public class ProductRankComparator implements Comparator {

    final CatalogParser parser;

    public ProductRankComparator(CatalogParser catalogdao) {
        this.parser = catalogdao;

    }

    public int compareProducts(ProductList product, ProductList product1) {

        int i = 0;
        int j = 0;
        i = Integer.parseInt(product.getFilter());
        j = Integer.parseInt(product1.getFilter());
        // Filters "1" and "7" give -6, so "1" comes first. A filter that is not numeric throws
        // NumberFormatException.
        return i - j;

    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareProducts((ProductList) obj, (ProductList) obj1);
    }
}
