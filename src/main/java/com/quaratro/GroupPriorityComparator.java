package com.quaratro;

import java.util.Comparator;

import app.model.ProductGroup;

/**
 * Orders ProductGroup groups ascending by the integer in street, which holds the group display
 * priority.
 */
public class GroupPriorityComparator implements Comparator {

    final CatalogParser parser;

    public GroupPriorityComparator(CatalogParser catalogdao) {
        this.parser = catalogdao;

    }

    public int compareGroups(ProductGroup group, ProductGroup group1) {

        int i = 0;
        int j = 0;
        // street must hold a decimal integer string, or NumberFormatException escapes the sort.
        i = Integer.parseInt(group.getDisplayPriority());
        j = Integer.parseInt(group1.getDisplayPriority());
        return i - j;

    }

    @Override
    public int compare(Object obj, Object obj1) {
        return compareGroups((ProductGroup) obj, (ProductGroup) obj1);
    }
}
