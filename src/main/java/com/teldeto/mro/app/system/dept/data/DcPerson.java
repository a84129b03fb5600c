/*
 * A record type with no behavior beyond Jpo.
 */
package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.jpo.Jpo;

public class DcPerson extends Jpo
{
}
