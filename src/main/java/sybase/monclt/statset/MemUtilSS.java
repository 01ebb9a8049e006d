/*
 * Reads server memory figures: code size, kernel and server structure sizes, page cache size, and
 * procedure header and buffer sizes. The constructor attaches six VALUE_SAMPLE items to one server
 * view and attaches that view to the base connection. Each getter then reads its item at row 0.
 */
package sybase.monclt.statset;

import sybase.monclt.mclib.DINameCode;
import sybase.monclt.mclib.IntDataItem;
import sybase.monclt.mclib.MCLException;
import sybase.monclt.mclib.StatTypeCode;
import sybase.monclt.mclib.View;

public class MemUtilSS extends StatSet {
	/**
	 * A single view for the whole server, with all six memory items attached to it.
	 */
	private View			_serverView = new View();
	private IntDataItem		_codeSize = new IntDataItem(DINameCode.MEM_CODE_SIZE, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_kernelStructSize = new IntDataItem(DINameCode.MEM_KERNEL_STRUCT_SIZE, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_serverStructSize = new IntDataItem(DINameCode.MEM_SERVER_STRUCT_SIZE, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_pageCacheSize = new IntDataItem(DINameCode.MEM_PAGE_CACHE_SIZE, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_procHeader = new IntDataItem(DINameCode.MEM_PROC_HEADER, StatTypeCode.VALUE_SAMPLE);
	private IntDataItem		_procBuffer = new IntDataItem(DINameCode.MEM_PROC_BUFFER, StatTypeCode.VALUE_SAMPLE);


	public MemUtilSS(String name, String user, String passwd) {
		super(name, user, passwd);

		_serverView.attach(_codeSize);
		_serverView.attach(_kernelStructSize);
		_serverView.attach(_serverStructSize);
		_serverView.attach(_pageCacheSize);
		_serverView.attach(_procHeader);
		_serverView.attach(_procBuffer);

		try {
			this.getCnxn().attach(_serverView);
		}

		catch (MCLException e) { }
	}



	/**
	 * Only row 0 is read, and no row count is offered, so the view is treated as one server-wide
	 * row. The same holds for every getter below.
	 */
	public int getCodeSize() throws MCLException {
		return _codeSize.getIntValue(0);
	}



	public int getKernelStructSize() throws MCLException {
		return _kernelStructSize.getIntValue(0);
	}



	public int getServerStructSize() throws MCLException {
		return _serverStructSize.getIntValue(0);
	}



	public int getPageCacheSize() throws MCLException {
		return _pageCacheSize.getIntValue(0);
	}



	public int getProcHeader() throws MCLException {
		return _procHeader.getIntValue(0);
	}



	public int getProcBuffer() throws MCLException {
		return _procBuffer.getIntValue(0);
	}
}
