package com.gy.wiselist.bean.coordination;

import java.io.Serializable;

/**
 * Only the response message is read.
 */
public class AskCoordinationBean implements Serializable {
}
