/*
 * Declares no members, so this field behaves exactly as JpoField does.
 */
package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.jpo.JpoField;

public class FldMessageStuffix extends JpoField
{

}
