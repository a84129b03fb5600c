package com.teldeto.mro.app.system.dbconfig.data;

import com.teldeto.mro.jpo.Jpo;

/**
 * 序列信息JpoClass
 * 
 */
public class SysSequence extends Jpo
{

}
