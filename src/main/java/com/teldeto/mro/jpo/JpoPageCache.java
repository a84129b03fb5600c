/*
 * The list holds the current page's rows in cells 0..pageRows-1, then added records. Sequence
 * numbers below the database count map to page rows; numbers at or past it map to added records.
 * The database count is queried once and kept until reset.
 */
package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.GWConstant;

/**
 * Page-backed cache variant with page-size and load-ratio setters: it holds one page of the set's
 * query, loaded when a row of another page is asked for, followed by the records added since.
 */
public class JpoPageCache extends JpoListCache
{
    private int rowsPerPage = 20;
    private int rowLoadRatio = 1;
    private int pageStart = -1;
    private int pageRows;
    private int dbCount = -1;

    @Override
    public void add(int seqNum, Jpo jpo)
    {
        // Ignores seqNum: additions always go after the page, where get's mapping expects them.
        jpos.add(jpo);
    }

    @Override
    public Jpo get(int seqNum, JpoSet jpoSet)
    {
        try
        {
            int rows = dbCount(jpoSet);
            // Reloads only for a database row outside the loaded page, or when no page is loaded
            // yet.
            if (seqNum >= 0 && seqNum < rows && (seqNum < pageStart || seqNum >= pageStart + pageRows || pageStart < 0))
            {
                int size = rowsPerPage * Math.max(rowLoadRatio, 1);
                // Rounds down to a load boundary: with 20 rows and ratio 1, seqNum 45 gives
                // pageStart 40; a ratio below 1 counts as 1.
                pageStart = seqNum / size * size;
                // Drops the old page rows but keeps the added records behind them.
                jpos.subList(0, Math.min(pageRows, jpos.size())).clear();
                jpos.addAll(0, jpoSet.fetch(jpoSet.getQuerySqlLocal(), pageStart, pageStart + size));
                // With 45 database rows, pageStart 40 and size 20, pageRows is 5.
                pageRows = Math.min(size, rows - pageStart);
            }
            // With 45 rows and a 5-row page, seqNum 46 gives cell 6, the second added record.
            int cell = seqNum < rows ? seqNum - pageStart : pageRows + seqNum - rows;
            return seqNum >= 0 && cell < jpos.size() ? jpos.get(cell) : null;
        }
        catch (MroException e)
        {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int count(long returnflags, JpoSet jpoSet) throws MroException
    {
        // Additions are the list entries beyond the page rows; any other flag gives database rows
        // plus additions.
        return returnflags == GWConstant.P_COUNT_DATABASE ? dbCount(jpoSet)
            : returnflags == GWConstant.P_COUNT_ADDITIONS ? jpos.size() - pageRows : dbCount(jpoSet) + jpos.size() - pageRows;
    }

    @Override
    public void reset()
    {
        super.reset();
        pageStart = -1;
        pageRows = 0;
        dbCount = -1;
    }

    public void setRowsPerPage(int rows)
    {
        rowsPerPage = rows;
    }

    public int getRowsPerPage()
    {
        return rowsPerPage;
    }

    /**
     * How many pages one load brings.
     */
    public void setRowLoadRatio(int ratio)
    {
        rowLoadRatio = ratio;
    }

    private int dbCount(JpoSet jpoSet) throws MroException
    {
        if (dbCount < 0)
        {
            dbCount = (int) jpoSet.aggregateColumn("count", "*");
        }
        return dbCount;
    }
}
