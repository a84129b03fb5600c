/*
 * Set that builds each of its rows as a Frepair, so the repair rules apply to every row.
 */
package com.teldeto.mro.app.frepair.data;

import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.Jpo;
import com.teldeto.mro.jpo.JpoSet;

public class FrepairSet extends JpoSet
    implements IJpoSet
{
	public FrepairSet()
	{
	}

	public Jpo getJpoInstance()
	{
		return new Frepair();
	}
}
