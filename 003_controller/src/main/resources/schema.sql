-- 学校App数据表（程序启动时执行，表已存在则跳过）

create table if not exists app_navigation_bar (
    id bigint not null auto_increment comment 'id',
    parent_id bigint default null,
    title varchar(255) default null,
    type varchar(255) default null,
    icon varchar(255) default null,
    icon_selected varchar(255) default null,
    icon_unchecked varchar(255) default null,
    default_selected int default null,
    grade_type int default 0,
    status varchar(1) default '0',
    del varchar(1) default '0',
    sort int default 0,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='底部菜单';

create table if not exists app_user (
    uid varchar(64) not null comment 'id',
    eid varchar(255) default null,
    nick_name varchar(255) default null,
    pinyin varchar(255) default null,
    initial varchar(255) default null,
    avatar varchar(255) default null,
    gender int default null,
    grade int default 0,
    is_online int default 0,
    mobile varchar(255) default null,
    wx_open_id varchar(255) default null,
    wx_union_id varchar(255) default null,
    channel varchar(255) default null,
    del varchar(1) default '0',
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (uid)
) engine=InnoDB default charset=utf8mb4 comment='app用户';

create table if not exists app_user_devices (
    id bigint not null auto_increment comment 'id',
    uid varchar(255) default null,
    code varchar(255) default null,
    platform varchar(255) default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='用户设备';

create table if not exists app_user_fans (
    id bigint not null auto_increment comment 'id',
    uid varchar(255) default null,
    fans_id varchar(255) default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='粉丝';

create table if not exists app_user_chat_idx (
    id bigint not null auto_increment comment 'id',
    a_uid varchar(255) default null,
    b_uid varchar(255) default null,
    chat_key varchar(255) default null,
    del varchar(1) default '0',
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='用户聊天索引';

create table if not exists app_user_chat (
    id bigint not null auto_increment comment 'id',
    chat_key varchar(255) default null,
    sender_uid varchar(255) default null,
    receiver_uid varchar(255) default null,
    content varchar(1000) default null,
    read_status int default 0,
    del varchar(1) default '0',
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='用户聊天';

create table if not exists app_bar_series (
    id bigint not null auto_increment comment 'id',
    bar_id bigint default null,
    title varchar(255) default null,
    status varchar(1) default '0',
    del varchar(1) default '0',
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='菜单系列';

create table if not exists app_series_course (
    id bigint not null auto_increment comment 'id',
    bar_series_id bigint default null,
    course_id bigint default null,
    status varchar(1) default '0',
    del varchar(1) default '0',
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='系列课程';

create table if not exists course (
    id bigint not null auto_increment comment 'id',
    title varchar(255) default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='课程';

create table if not exists course_ware (
    id bigint not null auto_increment comment 'id',
    course_id bigint default null,
    title varchar(255) default null,
    play_count int default 0,
    status varchar(1) default '0',
    del varchar(1) default '0',
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='课程内容';

create table if not exists fm_course (
    id bigint not null auto_increment comment 'id',
    title varchar(255) default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='FM课程';

create table if not exists fm_course_ware (
    id bigint not null auto_increment comment 'id',
    course_id bigint default null,
    title varchar(255) default null,
    play_count int default 0,
    status varchar(1) default '0',
    del varchar(1) default '0',
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='FM课程内容';

create table if not exists fm_course_audience (
    id bigint not null auto_increment comment 'id',
    course_id bigint default null,
    uid varchar(255) default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='FM课程听众';

create table if not exists app_user_ware_record (
    id bigint not null auto_increment comment 'id',
    uid varchar(255) default null,
    course_id bigint default null,
    ware_id bigint default null,
    type int default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='用户课程观看记录';

create table if not exists course_message (
    id bigint not null auto_increment comment 'id',
    course_id bigint default null,
    uid varchar(255) default null,
    content varchar(1000) default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='课程评论';

create table if not exists course_message_good (
    id bigint not null auto_increment comment 'id',
    course_message_id bigint default null,
    uid varchar(255) default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='评论点赞';

create table if not exists public_use_log (
    id bigint not null auto_increment comment 'id',
    uid varchar(255) default null,
    target_id bigint default null,
    target_title varchar(255) default null,
    type int default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='用户学习记录';

create table if not exists app_block_banner (
    id bigint not null auto_increment comment 'id',
    type int default null,
    title varchar(255) default null,
    status varchar(1) default '0',
    del varchar(1) default '0',
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='banner';

create table if not exists app_application_info (
    id bigint not null auto_increment comment 'id',
    title varchar(255) default null,
    status int default 0,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='应用信息';

create table if not exists app_block_topic (
    id bigint not null auto_increment comment 'id',
    bar_id bigint default null,
    title varchar(255) default null,
    sort int default 0,
    block_topic_template_id bigint default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='专题';

create table if not exists app_block_topic_content (
    id bigint not null auto_increment comment 'id',
    block_topic_id bigint default null,
    title varchar(255) default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='专题内容';

create table if not exists app_block_topic_template (
    id bigint not null auto_increment comment 'id',
    title varchar(255) default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='专题模板';

create table if not exists app_product (
    id varchar(64) not null comment 'id',
    name varchar(255) default null,
    gid varchar(255) default null,
    price bigint default null,
    days int default null,
    pay_type int default null,
    channel varchar(255) default null,
    status int default 0,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='商品';

create table if not exists app_order (
    order_id varchar(64) not null comment 'id',
    uid varchar(255) default null,
    channel varchar(255) default null,
    title varchar(255) default null,
    pay_status int default 0,
    pay_type int default null,
    add_days int default null,
    price bigint default null,
    third_part_order_id varchar(255) default null,
    status varchar(1) default '0',
    del varchar(1) default '0',
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (order_id)
) engine=InnoDB default charset=utf8mb4 comment='订单';

create table if not exists app_card (
    id bigint not null auto_increment comment 'id',
    card_no varchar(255) default null,
    add_days int default null,
    status int default 0,
    uid varchar(255) default null,
    order_id varchar(255) default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='兑换码';

create table if not exists app_complaint (
    id bigint not null auto_increment comment 'id',
    uid varchar(255) default null,
    content varchar(1000) default null,
    create_by varchar(255) default null,
    create_time datetime default null,
    update_by varchar(255) default null,
    update_time datetime default null,
    remark varchar(255) default null,
    primary key (id)
) engine=InnoDB default charset=utf8mb4 comment='投诉';
