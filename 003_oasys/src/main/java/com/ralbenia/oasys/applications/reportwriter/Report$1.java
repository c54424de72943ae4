package com.ralbenia.oasys.applications.reportwriter;

/* synthetic class */ class Report$1
{

}
