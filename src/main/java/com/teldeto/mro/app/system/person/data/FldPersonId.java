/*
 * Validates a person identifier. After the base validation, a value that isInputValueRepeat
 * reports as repeated is refused with an error carrying that value.
 */
package com.teldeto.mro.app.system.person.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoField;

public class FldPersonId extends JpoField {

    public FldPersonId(Jpo owner)
    {
        super(owner);

    }
    
  public void validate() throws MroException
  {
      super.validate();
      if (isInputValueRepeat())
      {
          throw new MroException("person", "exists", new Object[] { getValue() });
      }
  }
}
