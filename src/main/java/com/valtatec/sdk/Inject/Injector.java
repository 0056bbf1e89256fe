/*
 * Keeps one shared ApiComponent behind a lazily created Injector singleton.
 * initializeApplicationComponent must run first, because getComponent returns null until a
 * component is built or set.
 */
package com.valtatec.sdk.Inject;

import com.valtatec.sdk.ValtatecManager;

public class Injector {
    public static Injector instance = null;
    ApiComponent apiComponent;

    public static synchronized Injector getInstance() {
        if (instance == null) {
            instance = new Injector();
        }
        return instance;
    }

    private Injector() {
    }

    public ApiComponent initializeApplicationComponent(final ValtatecManager inbManager)
    {
        apiComponent = DaggerApiComponent.builder()
                .apiContextModule(new ApiContextModule(inbManager))
                .build();
        return apiComponent;
    }

    public ApiComponent getComponent()
    {
        return apiComponent;
    }

    public void setComponent(final ApiComponent newComponent)
    {
        apiComponent=newComponent;
    }

}
