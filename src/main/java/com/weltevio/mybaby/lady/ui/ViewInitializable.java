package com.weltevio.mybaby.lady.ui;

/**
 * Marker interface for screens that set up their own views.
 */
public interface ViewInitializable {
    // No methods
}
