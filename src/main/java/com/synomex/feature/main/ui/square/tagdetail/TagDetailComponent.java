package com.synomex.feature.main.ui.square.tagdetail;

// Component type handed out for the tag detail page.
public interface TagDetailComponent {
}
