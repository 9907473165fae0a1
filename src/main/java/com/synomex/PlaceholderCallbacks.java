package com.synomex;

// Marker interface with no members
public interface PlaceholderCallbacks {
}
