/*
 * The constructor keeps neither argument; both getters return an empty string, equals returns
 * false for any object, and hashCode returns 0.
 */
package com.teldeto.mro.app.system.appdesigner.bean;

public class IdProperty {

  public IdProperty( String id, String property) {
    
  }

  public String getProperty() {
    return "";
  }

  public boolean equals( Object obj) {
    return false;
  }

  public final int hashCode() {
    return 0;
  }

  public String getId() {
    return "";
  }

}
