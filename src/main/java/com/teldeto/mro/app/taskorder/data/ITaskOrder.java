package com.teldeto.mro.app.taskorder.data;

import com.teldeto.mro.jpo.IStatusJpo;

/**
 * 任务单
 * 
 * 
 */
public interface ITaskOrder extends IStatusJpo {
}
