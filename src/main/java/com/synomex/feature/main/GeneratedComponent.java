package com.synomex.feature.main;

/**
 * Type of the component through which the host activity is injected.
 */
public interface GeneratedComponent {
}
