/*
 * Empty interface. The relation list listener casts the result of get() to this type.
 */
package com.synomex.feature.main.ui.me.relation;

public interface RelationListActivity_GeneratedInjector {
}
