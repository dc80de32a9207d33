/*
 * Declares an empty final class with no fields, methods or state.
 */
package cn.i4.mobile.app;

public final class AppApplication_ComponentTreeDeps {
}
