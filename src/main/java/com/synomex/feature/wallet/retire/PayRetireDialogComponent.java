/*
 * Empty interface that the dialog's generated component is cast to on first attach.
 */
package com.synomex.feature.wallet.retire;

public interface PayRetireDialogComponent {}
