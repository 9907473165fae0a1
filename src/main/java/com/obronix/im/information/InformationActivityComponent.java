/*
 * Memberless type that the activity's component is cast to during injection.
 */
package com.obronix.im.information;

public interface InformationActivityComponent {
}
