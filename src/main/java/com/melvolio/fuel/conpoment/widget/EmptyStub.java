/*
 * Declares a package-private class with no fields, constructors or methods.
 */
package com.melvolio.fuel.conpoment.widget;

class EmptyStub {
}
