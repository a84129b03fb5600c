/*
 * An empty subclass of VirtualJpoSet in the migrate data package, adding nothing of its own.
 */
package com.teldeto.mro.app.system.migrate.data;

import com.teldeto.mro.jpo.VirtualJpoSet;

public class ClassFileSet extends VirtualJpoSet {

}
