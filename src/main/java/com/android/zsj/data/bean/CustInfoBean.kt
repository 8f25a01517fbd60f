package com.android.zsj.data.bean

/**
 * 患者档案
 */
data class CustInfoBean (
    var custId:Int=0,//	客户主键
    var deviceSn:String="",//	设备序列号
    var custName: String = "",//	客户名称
    var custSex: Int = 0,//	性别
    var custBirthday: String = "",//出生年月
    var cansType: Int = -1,//检查项目
    var accessAdditionality: String = "",//原始数据
    var adjustmentRange: String = "",//屈光调整范围
    var correctedVisionDouble: String = "",//双眼矫正视力
    var correctedVisionLeft: String = "",//左眼矫正视力
    var correctedVisionRight: String = "",//右眼矫正视力
    var leftAxial: String = "",//左眼眼轴
    var leftColonoscope: String = "",//左眼镜
    var leftOphthalmoscope: String = "",//左眼检眼镜
    var refractiveStatus: String = "",//屈光状态
    var rightAxial: String = "",//右眼眼轴
    var rightColonoscope: String = "",//右眼镜
    var rightOphthalmoscope: String = "",//右眼检眼镜
    var uncorrectedVisionDouble: String = "",//双眼裸眼视力
    var uncorrectedVisionLeft: String = "",//左眼裸眼视力
    var uncorrectedVisionRight: String = "",//右眼裸眼视力
    var inputTime: String = "",//入库时间

)
