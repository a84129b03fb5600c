/*
 * A person ID field whose choices are active persons. Its value must not repeat the PERSONID of
 * another row in the same set that is not marked for deletion.
 */
package com.teldeto.mro.app.system.dept.data;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.jpo.IJpo;
import com.teldeto.mro.jpo.IJpoSet;
import com.teldeto.mro.jpo.JpoField;

public class FldDcPersonId extends JpoField
{

	@Override
	public IJpoSet getList() throws MroException 
	{
		return getList("STATUS = 'ACTIVE'");
	}
	
    public void validate() throws MroException
    {
		for (int i = 0; getJpo().getThisJpoSet().getJpo(i) != null; i++)
		{
			IJpo other = getJpo().getThisJpoSet().getJpo(i);
			// Skipping rows marked for deletion lets a removed person be picked again.
			if (other != getJpo() && !other.toBeDeleted() && getValue().equals(other.getString("PERSONID")))
			{
				throw new MroException("dept", "personexists", new Object[] { getValue() });
			}
		}
    }
}
