package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

/**
 * Page-backed cache variant with page-size and load-ratio setters; every operation below keeps no
 * records.
 */
public class JpoPageCache extends JpoCache
{

    @Override
    public void add(int seqNum, Jpo jpo)
    {
    }

    @Override
    public void add(Jpo jpo)
    {
    }

    @Override
    public Jpo get(int seqNum, JpoSet jpoSet)
    {
        // Returns null for any sequence number.
        return null;
    }

    @Override
    public void clear()
    {
    }

    @Override
    public int count(long returnflags, JpoSet jpoSet) throws MroException
    {
        // Returns 0 for any flags.
        return 0;
    }

    @Override
    public boolean isEmpty()
    {
        // Returns false even though cacheSize returns 0.
        return false;
    }

    @Override
    public boolean remove(Jpo jpo)
    {
        // Returns false; nothing is removed.
        return false;
    }

    @Override
    public Jpo remove(int seqNum)
    {
        // Returns null; nothing is removed.
        return null;
    }

    @Override
    public void reset()
    {
    }

    @Override
    public Jpo reloadSingle(long id, JpoSet jpoSet) throws MroException
    {
        // Returns null for any id.
        return null;
    }

    @Override
    public int getCurrIndex()
    {
        // Always index 0.
        return 0;
    }

    @Override
    public Jpo moveTo(int seqNum, JpoSet jpoSet) throws MroException
    {
        // Returns null for any position.
        return null;
    }

    /**
     * Has an empty body; getRowsPerPage still returns 0 afterwards.
     */
    public void setRowsPerPage(int rows)
    {
    }

    public int getRowsPerPage()
    {
        // Always 0, so callers that divide a count by this value get ArithmeticException.
        return 0;
    }

    @Override
    public Jpo getCurrJpo(JpoSet jpoSet)
    {
        // Returns null.
        return null;
    }

    @Override
    public Jpo getCacheJpo(int cell)
    {
        // Returns null for any cell.
        return null;
    }

    @Override
    public void removeLastAdd()
    {
    }

    @Override
    public int cacheSize()
    {
        // Always 0, even after add.
        return 0;
    }

    /**
     * Has an empty body; the ratio is not stored.
     */
    public void setRowLoadRatio(int ratio)
    {
    }

}
