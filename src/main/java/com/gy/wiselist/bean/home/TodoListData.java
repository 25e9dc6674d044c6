package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class TodoListData implements Serializable {
}
