package com.teldeto.mro.system.session;

/**
 * MroSessionFactory.
 *
 */
public class MroSessionFactory {

    /**
     * getMroSessionFactory.
     * 
     * @return MroSessionFactory
     */
    public static MroSessionFactory getMroSessionFactory() {

        // Returns null, so callers must check the result before use.
        return null;
    }

}
