package com.teldeto.mro.jpo;

import com.teldeto.mro.exception.MroException;

/**
 * List-backed cache variant; every operation below keeps no records.
 */
public class JpoListCache extends JpoCache {

    @Override
    public void add(int seqNum, Jpo jpo) {

    }

    @Override
    public void add(Jpo jpo) {

    }

    @Override
    public Jpo get(int seqNum, JpoSet jpoSet) {
        // Returns null for any sequence number, including negative ones.
        return null;
    }

    @Override
    public void clear() {

    }

    @Override
    public int count(long returnflags, JpoSet jpoSet) throws MroException {
        // Returns 0 for any flags and set, consistent with cacheSize.
        return 0;
    }

    @Override
    public boolean isEmpty() {
        // Returns false even though count and cacheSize return 0, so callers must not treat the
        // two as agreeing.
        return false;
    }

    @Override
    public Jpo remove(int seqNum) {
        // Returns null; nothing is removed.
        return null;
    }

    @Override
    public boolean remove(Jpo jpo) {
        // Returns false; nothing is removed.
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public Jpo reloadSingle(long id, JpoSet jpoSet) throws MroException {
        // Returns null for any id.
        return null;
    }

    @Override
    public int getCurrIndex() {
        // Always index 0.
        return 0;
    }

    @Override
    public Jpo moveTo(int seqNum, JpoSet jpoSet) throws MroException {
        // Returns null for any position.
        return null;
    }

    @Override
    public Jpo getCurrJpo(JpoSet jpoSet) {
        // Returns null.
        return null;
    }

    @Override
    public Jpo getCacheJpo(int cell) {
        // Returns null for any cell.
        return null;
    }

    @Override
    public void removeLastAdd() {

    }

    @Override
    public int cacheSize() {
        // Always 0, even after add.
        return 0;
    }



}
