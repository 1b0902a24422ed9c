/*
 * Holds one permission name string under the nested permission class.
 */
package com.lanvolia.bihu;

public final class Manifest {
  public static final class permission {
    public static final String SetPasswordActivity = "com.lanvolia.bihu.presenter.main.SetPasswordActivity";
  }
}
