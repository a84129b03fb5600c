/*
 * A data record that adds nothing to what Jpo provides.
 */
package com.teldeto.mro.app.system.appdesigner.data;

import com.teldeto.mro.jpo.Jpo;

public class SysPageCtrl extends Jpo {

}
