// Stand-in for com.zhihu.matisse.engine.ImageEngine: the thumbnail loader slot (the system picker draws its own).
package com.zhihu.matisse.engine

interface ImageEngine
