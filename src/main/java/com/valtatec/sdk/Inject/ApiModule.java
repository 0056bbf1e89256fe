/*
 * Declares an empty module that ApiComponent lists but that adds no bindings.
 */
package com.valtatec.sdk.Inject;

import dagger.Module;

@Module
public class ApiModule {

}
