/*
 * Declares no methods and serves as a common supertype, which ItemPresenter extends.
 */
package com.lanvolia.bihu.delegate;

public interface BaseItemPresenter {

}
