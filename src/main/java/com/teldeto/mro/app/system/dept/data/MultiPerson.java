/*
 * A virtual record with no behavior beyond VirtualJpo.
 */
package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.jpo.VirtualJpo;

public class MultiPerson extends VirtualJpo
{
}
