package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.GWConstant;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;


/**
 * This class is for storing the collection of virtual jpo objects. this class derives from the JpoSet
 */

public class VirtualJpoSet extends JpoSet implements IVirtualJpoSet {

    private long lastId;
    private boolean noUpdate;

    /*
     * 初始化，设置setup/execute
     */

    /**
     * The set's first record, added when the set is empty.
     */
    @Override
	public IJpo setup() throws MroException {
		IJpo jpo = getJpo(0);
		return jpo != null ? jpo : addJpo(GWConstant.P_NOACCESSCHECK);
	}

    /**
     * Internal function.
     * Validates the records; subclasses then do the dialog's work with them.
     */
    public void execute() throws MroException {
		validate();
	}

    @Override
	public IJpo getJpo(int i) throws MroException {
		return i >= 0 && i < getCache().cacheSize() ? getCacheJpo(i) : null;
	}

    /**
     * Both overrides return false: a virtual set keeps nothing in the database.
     */
    public boolean toBeSaved() {
		return false;
	}

    public boolean isPersistent() {
		return false;
	}

    @Override
    public void save(Connection connection) throws MroException {
    }

    /**
     * The class that getCacheJpoClass names, else VirtualJpo.
     */
    @Override
	public Jpo getJpoInstance() {
		Class<?> cls = getCacheJpoClass();
		try
		{
			return cls == null ? new VirtualJpo() : (Jpo) cls.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("record class " + cls, e);
		}
	}

    /**
     * Numbers the set's records 1, 2, 3 ...
     */
    long getNextId() {
		return ++lastId;
	}

    public boolean isNoUpdate() {
		return noUpdate;
	}

    public void setNoUpdate(boolean isnoUpdate) {
		noUpdate = isnoUpdate;
	}

    /**
     * A virtual set has no rows in the database to read or count.
     */
    @Override
    List<Jpo> fetch(String sql, int start, int end) {
        return new ArrayList<Jpo>();
    }

    @Override
    double aggregateColumn(String function, String fieldName) {
        return 0;
    }
}
