package app.warehouse.repository

import app.http.HttpRepository
import com.lanmetor.warehouse.apis.SidebarService

/**
 * 应用侧边栏 数据仓库实现类
 */
class SidebarRepository(val sidebarService: SidebarService) : HttpRepository() {
}
