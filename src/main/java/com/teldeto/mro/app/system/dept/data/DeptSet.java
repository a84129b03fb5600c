/*
 * A set of Dept records; getParent returns null, so the set reports no owning record.
 */
package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.JpoSet;

public class DeptSet extends JpoSet
{
   
    
    public IJpo getParent()
    {
		return null;
    }
    
    public Dept getJpoInstance()
    {
        return new Dept();
    }
}
