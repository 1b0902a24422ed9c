/*
 * Declares an empty controller that holds no state and has no methods.
 */
package com.lanvolia.bihu.presenter.main.viewController;

public class LoginController {
}
