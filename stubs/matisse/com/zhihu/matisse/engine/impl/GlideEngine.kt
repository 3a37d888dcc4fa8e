// Stand-in for com.zhihu.matisse.engine.impl.GlideEngine: the Glide thumbnail loader the app names.
package com.zhihu.matisse.engine.impl

import com.zhihu.matisse.engine.ImageEngine

class GlideEngine : ImageEngine
