/*
 * Holds only a logging tag built from its own class name, with no behavior.
 */
package com.valtatec.sdk.Campaigns.Actions;

public class ActionAskPermission {
    private static final String TAG = ActionAskPermission.class.getName();
}
