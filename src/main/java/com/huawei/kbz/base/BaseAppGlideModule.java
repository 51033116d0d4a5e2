/*
 * Extends AbstractGlideModule and adds no members, inheriting its behaviour unchanged.
 */
package com.huawei.kbz.base;

import glidemodule.AbstractGlideModule;

public class BaseAppGlideModule extends AbstractGlideModule {
}
