/*
 * Keeps records in one list whose indexes are the set's sequence numbers, with currIndex marking
 * the record moveTo last reached. get, moveTo and most counts trigger load, which fetches the
 * whole query once and prepends it, so records added earlier stay after it. reset discards
 * everything, and the next access loads again.
 */
package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;
import com.teldeto.mro.util.GWConstant;

import java.util.ArrayList;
import java.util.List;


/**
 * List-backed cache variant: every row of the set's query, loaded at the first access, followed by
 * the records added since.
 */
public class JpoListCache extends JpoCache {

    protected final List<Jpo> jpos = new ArrayList<Jpo>();
    protected int currIndex = -1;
    private boolean loaded;

    @Override
    public void add(int seqNum, Jpo jpo) {
        // Clamps the position into 0..size, so -3 inserts at the front and 99 on a 5-row list
        // appends at index 5.
        jpos.add(Math.min(Math.max(seqNum, 0), jpos.size()), jpo);
    }

    @Override
    public void add(Jpo jpo) {
        jpos.add(jpo);
    }

    @Override
    public Jpo get(int seqNum, JpoSet jpoSet) {
        try {
            load(jpoSet);
        } catch (MroException e) {
            // get declares no checked exception, so a failed load surfaces as an
            // IllegalStateException wrapping the cause.
            throw new IllegalStateException(e);
        }
        return seqNum >= 0 && seqNum < jpos.size() ? jpos.get(seqNum) : null;
    }

    @Override
    public void clear() {
        reset();
    }

    @Override
    public int count(long returnflags, JpoSet jpoSet) throws MroException {
        // A database count is an aggregate query that ignores cached records, including unsaved
        // additions.
        if (returnflags == GWConstant.P_COUNT_DATABASE) {
            return (int) jpoSet.aggregateColumn("count", "*");
        }
        // A cache-only count skips loading, so before the first load it counts only the records
        // added so far.
        if (returnflags != GWConstant.P_COUNT_CACHE) {
            load(jpoSet);
        }
        int n = 0;
        for (Jpo jpo : jpos) {
            // ADDITIONS counts new records, DELETED counts marked ones, AFTERSAVE counts those not
            // marked deleted, and any other flag counts every record.
            if (returnflags == GWConstant.P_COUNT_ADDITIONS ? jpo.toBeAdded()
                : returnflags == GWConstant.P_COUNT_DELETED ? jpo.toBeDeleted()
                : returnflags != GWConstant.P_COUNT_AFTERSAVE || !jpo.toBeDeleted()) {
                n++;
            }
        }
        return n;
    }

    @Override
    public boolean isEmpty() {
        return jpos.isEmpty();
    }

    @Override
    public Jpo remove(int seqNum) {
        return seqNum >= 0 && seqNum < jpos.size() ? jpos.remove(seqNum) : null;
    }

    @Override
    public boolean remove(Jpo jpo) {
        return jpos.remove(jpo);
    }

    @Override
    public void reset() {
        jpos.clear();
        currIndex = -1;
        loaded = false;
        // Clears selection and the all-deleted flag too, so a reset set starts with nothing
        // selected.
        unselectAll();
        undeleteAll();
    }

    @Override
    public Jpo reloadSingle(long id, JpoSet jpoSet) throws MroException {
        List<Jpo> rows = jpoSet.fetch(jpoSet.getSingleQuerySqlLocal(id), -1, -1);
        // With no row found the list is left untouched.
        if (rows.isEmpty()) {
            return null;
        }
        // A held record with the same id is replaced in place, keeping its position; otherwise the
        // fresh record is appended.
        for (int i = 0; i < jpos.size(); i++) {
            if (jpos.get(i).getId() == id) {
                jpos.set(i, rows.get(0));
                return rows.get(0);
            }
        }
        jpos.add(rows.get(0));
        return rows.get(0);
    }

    @Override
    public int getCurrIndex() {
        return currIndex;
    }

    @Override
    public Jpo moveTo(int seqNum, JpoSet jpoSet) throws MroException {
        Jpo jpo = get(seqNum, jpoSet);
        if (jpo != null) {
            // A miss leaves currIndex, and so the current record, unchanged.
            currIndex = seqNum;
        }
        return jpo;
    }

    @Override
    public Jpo getCurrJpo(JpoSet jpoSet) {
        // Before any successful moveTo, currIndex is -1, so this loads and then returns null.
        return get(currIndex, jpoSet);
    }

    @Override
    public Jpo getCacheJpo(int cell) {
        return jpos.get(cell);
    }

    @Override
    public void removeLastAdd() {
        // Scans from the end, removing the last record in list order that is marked to be added;
        // loaded rows are skipped.
        for (int i = jpos.size() - 1; i >= 0; i--) {
            if (jpos.get(i).toBeAdded()) {
                jpos.remove(i);
                return;
            }
        }
    }

    @Override
    public int cacheSize() {
        return jpos.size();
    }

    /** Loads the set's rows before the records already held, once. */
    void load(JpoSet jpoSet) throws MroException {
        if (!loaded && jpoSet != null) {
            // Set before fetching, so a fetch that throws is not retried on the next access.
            loaded = true;
            jpos.addAll(0, jpoSet.fetch(jpoSet.getQuerySqlLocal(), -1, -1));
        }
    }
}
