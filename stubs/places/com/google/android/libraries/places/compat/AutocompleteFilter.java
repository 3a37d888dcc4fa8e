// Stand-in for com.google.android.libraries.places.compat.AutocompleteFilter: the kind of place the autocomplete looks for.
package com.google.android.libraries.places.compat;

public final class AutocompleteFilter {
    public static final int TYPE_FILTER_CITIES = 5;

    private final int typeFilter;

    private AutocompleteFilter(int typeFilter) { this.typeFilter = typeFilter; }

    public int getTypeFilter() { return typeFilter; }

    public static final class Builder {
        private int typeFilter;

        public Builder setTypeFilter(int typeFilter) { this.typeFilter = typeFilter; return this; }

        public AutocompleteFilter build() { return new AutocompleteFilter(typeFilter); }
    }
}
