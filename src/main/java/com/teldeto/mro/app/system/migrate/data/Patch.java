package com.teldeto.mro.app.system.migrate.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;

public class Patch extends Jpo {

  @Override
  public IJpo duplicate() throws MroException {

    return null;
  }

  /**
   * Deletes the patch with what it collects.
   */
  @Override
  public void delete() throws MroException {
    getJpoSet("ITEMS");
    super.delete();
  }

  /** Adds the item of that type (TABLE, DOMAIN or CLASS) and name to what the patch collects, once. */
  public void addItem(String type, String name) throws MroException {
    IJpoSet items = getJpoSet("ITEMS");
    for (int i = 0; items.getJpo(i) != null; i++) {
      if (items.getJpo(i).getString("ITEMTYPE").equals(type) && items.getJpo(i).getString("ITEMNAME").equals(name)) {
        throw new MroException("migrate", "initem", new String[] { name });
      }
    }
    IJpo item = items.addJpo();
    item.setValue("ITEMTYPE", type);
    item.setValue("ITEMNAME", name);
  }
}
