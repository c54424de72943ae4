package com.ralbenia.oasys.util.primitive;
